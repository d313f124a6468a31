package ir.torvedor.commentmaker.repository;

import ir.torvedor.commentmaker.model.CommentProduct;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CommentRepository extends JpaRepository<CommentProduct, Long> {
}
